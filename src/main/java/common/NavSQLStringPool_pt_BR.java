/*
 * Supplies Brazilian Portuguese texts for indices 0 to 70, each as a three-element String array
 * built on first request and cached in the inherited contents array. The first element is the
 * text, the second is null or one letter, and the third is null throughout. Indices 69 and 70 hold
 * the same English text as the Polish pool.
 */
package common;

public class NavSQLStringPool_pt_BR extends NavSQLStringPool
{
	private static final int baseOffset = 0;

	@Override
	public Object[] getContents(int i){
		// An out-of-range i throws ArrayIndexOutOfBoundsException here, before the switch; an
		// in-range slot left null by the default case is looked up again on every call.
		if(null == contents[i] ) {
			switch(i) {
				//Home Navigation
				case 0:
					// Each case writes its array and breaks on the same line, so no case runs on
					// into the next.
					contents[i] = new String[]{ "Mostrar SQL", null, null}; break;
				case 1:
					contents[i] = new String[]{ "Mostrar Comando", null, null}; break;
				case 2:
					contents[i] = new String[]{ "Sistema de Execução", null, null}; break;
				case 3:
					contents[i] = new String[]{ "Os comandos a seguir podem não ser executados conforme desejado em um ambiente multi particionado, se executado de um único script.", null, null}; break;
				case 4:
					contents[i] = new String[]{ "Executar em partição(ões):", null, null}; break;
				case 5:
					contents[i] = new String[]{ "Executar em qualquer partição.", null, null}; break;
				case 6:
					contents[i] = new String[]{ "Selecione Salvar para salvar o script em um arquivo. Selecione Salvar Script para criar um novo script.", null, null}; break;
				case 7:
					contents[i] = new String[]{ "Selecione Salvar Script para criar um novo script.", null, null}; break;
				case 8:
					contents[i] = new String[]{ "Conteúdo de Amostra", null, null}; break;
				
				//RESULTS CARDLAYOUT TABS
				case 9:
					contents[i] = new String[]{ "Conteúdo de Amostra", null, null}; break;
				case 10:
					// The letter here is not always the first of the text: T goes with Atualização
					// and n with Consolidar. Indices 10 and 21 carry identical text and letter.
					contents[i] = new String[]{ "Atualização consolidada automaticamente", "T", null}; break;
				case 11:
					contents[i] = new String[]{ "Consolidar Atualização", "C", null}; break;
				case 12:
					contents[i] = new String[]{ "Recuperar", "R", null}; break;
				case 13:
					contents[i] = new String[]{ "Filtro", "F", null}; break;
				case 14:
					contents[i] = new String[]{ "Fechar", null, null}; break;
				case 15:
					contents[i] = new String[]{ "Avançar", null, null}; break;
				case 16:
					contents[i] = new String[]{ "Linhas na memória", null, null}; break;
				case 17:
					contents[i] = new String[]{ "Incluir Linha", "I", null}; break;
				case 18:
					contents[i] = new String[]{ "Excluir Linha", "E", null}; break;
				case 19:
					contents[i] = new String[]{ "Consolidar", "n", null}; break;
				case 20:
					contents[i] = new String[]{ "Reverter", "R", null}; break;
				case 21:
					contents[i] = new String[]{ "Atualização consolidada automaticamente", "T", null}; break;
				case 22:
					contents[i] = new String[]{ "Buscar Mais Linhas", "D", null}; break;
				case 23:
					// {0} comes first here, while the Polish text puts it last; the slot's
					// position is carried by each language's string alone.
					contents[i] = new String[]{ "{0} linhas na memória", null, null}; break;
				case 24:
					contents[i] = new String[]{ "Abrir", null, null}; break;
				case 25:
					contents[i] = new String[]{ "Abrir...", null, null}; break;
				case 26:
					contents[i] = new String[]{ "Abrir...", "p", null}; break;
				case 27:
					contents[i] = new String[]{ "Buscar XML", "X", null}; break;
				case 28:
					contents[i] = new String[]{ "Para procurar um documento XML, clique em uma célula e, em seguida, clique no botão \"{0}\".", null, null}; break;
				case 29:
					// The + joins two literals at compile time into one string that contains the
					// quoted {0} slot.
					contents[i] = new String[]{ "Nenhum dado XML foi recuperado. Pressione o botão " +
						"\"{0}\" para recuperar os dados XML.", null, null}; break;
				case 30:
					contents[i] = new String[]{ "...", null, null}; break;
				case 31:
					contents[i] = new String[]{ "Edições para estes resultados são desempenhadas como " +
						"UPDATEs e DELETEs posicionados.  Utilize o bloco de notas Configurações de " +
						"Ferramentas para alterar o formulário da edição.", null, null}; break;
				case 32:
					contents[i] = new String[]{ "Edições para estes resultados são desempenhadas como " +
						"UPDATEs e DELETEs procurados.  Utilize o bloco de notas Configurações de " +
						"Ferramentas para alterar o formulário da edição.", null, null}; break;
				
				//Object Navigation - menu's
				case 33:
					// Cases 33 to 37 each keep one {0} slot after the kind of object being opened.
					contents[i] = new String[]{ "Abrir Alias - {0}", null, null}; break;
				case 34:
					contents[i] = new String[]{ "Abrir Tabela de Catálogos - {0}", null, null}; break;
				case 35:
					contents[i] = new String[]{ "Abrir Apelido - {0}", null, null}; break;
				case 36:
					contents[i] = new String[]{ "Abrir Tabela - {0}", null, null}; break;
				case 37:
					contents[i] = new String[]{ "Abrir Visualização - {0}", null, null}; break;
				case 38:
					contents[i] = new String[]{ "Copiar para Editor de Comandos", "C", null}; break;
				case 39:
					contents[i] = new String[]{ "Salvar", null, null}; break;
				case 40:
					contents[i] = new String[]{ "Salvar em", null, null}; break;
				case 41:
					contents[i] = new String[]{ "Salvar Script", null, null}; break;
				case 42:
					contents[i] = new String[]{ "Salvar Tarefa", null, null}; break;
				case 43:
					contents[i] = new String[]{ "Sistema de arquivos", null, null}; break;
				case 44:
					contents[i] = new String[]{ "Centro de Tarefas", null, null}; break;
				case 45:
					contents[i] = new String[]{ "O script foi salvo no arquivo:", null, null}; break;
				case 46:
					contents[i] = new String[]{ "O script não pôde ser salvo em um arquivo devido a um erro de E/S.", null, null}; break;
				case 47:
					contents[i] = new String[]{ "Aviso", null, null}; break;
				case 48:
					contents[i] = new String[]{ "Erro", null, null}; break;
				case 49:
					contents[i] = new String[]{ "Informações", null, null}; break;
				case 50:
					// Starts in lower case without a subject or slot, the same sentence-tail form
					// as this index in the Polish pool.
					contents[i] = new String[]{ "já existe. Deseja substituí-lo?", null, null}; break;
				case 51:
					contents[i] = new String[]{ "Abrir", null, null}; break;
				case 52:
					contents[i] = new String[]{ "Abrir de", null, null}; break;
				case 53:
					contents[i] = new String[]{ "Abrir Script", null, null}; break;
				case 54:
					contents[i] = new String[]{ "Abrir Tarefa", null, null}; break;
				case 55:
					contents[i] = new String[]{ "O script não pôde ser aberto devido a um erro de E/S.", null, null}; break;
				case 56:
					// Indices 56 to 65 return the literal text NOT USED, as in the Polish pool.
					contents[i] = new String[]{ "NOT USED", null, null}; break;
				case 57:
					contents[i] = new String[]{ "NOT USED", null, null}; break;
				case 58:
					contents[i] = new String[]{ "NOT USED", null, null}; break;
				case 59:
					contents[i] = new String[]{ "NOT USED", null, null}; break;
				case 60:
					contents[i] = new String[]{ "NOT USED", null, null}; break;
				case 61:
					contents[i] = new String[]{ "NOT USED", null, null}; break;
				case 62:
					contents[i] = new String[]{ "NOT USED", null, null}; break;
				case 63:
					contents[i] = new String[]{ "NOT USED", null, null}; break;
				case 64:
					contents[i] = new String[]{ "NOT USED", null, null}; break;
				case 65:
					contents[i] = new String[]{ "NOT USED", null, null}; break;
				case 66:
					contents[i] = new String[]{ "A Operação Commit foi bem-sucedida", null, null}; break;
				case 67:
					contents[i] = new String[]{ "A Operação Rollback foi bem-sucedida", null, null}; break;
				case 68:
					contents[i] = new String[]{ "Todas as alterações feitas serão perdidas se você fechar o diálogo sem clicar no botão Commit", null, null}; break;
					
					//-- DB2 Messages feature --
				case 69:
					// Cases 69 and 70 hold the same English text as those indices in the Polish
					// pool.
					contents[i] = new String[]{         
					"This update may not update the Intended row. Please refer to Information Center for more details. Are you sure you want to proceed with the Commit ?",
					null, 
					null}; break;
				case 70 :
					contents[i] = new String[]{         
					"DB2 Message", 
					null, 
					null}; break;
					//-- DB2 Messages feature --
				default:
					// Nothing is stored for an unknown index, so the return below yields null.
					break;
			}
		}
		// Returns the cached array itself rather than a copy, so changes a caller makes to it show
		// up on every later call for that index.
		return contents[i];
	}

}
